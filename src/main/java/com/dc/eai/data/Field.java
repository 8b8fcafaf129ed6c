/*
 * Pairs a FieldAttr with a raw value under the field type tag; the value's class is not checked,
 * so imageValue succeeds only on a byte array.
 */
package com.dc.eai.data;

public class Field
      extends AtomData
{
   private FieldAttr attr;
   private Object value;

   public Field(FieldAttr attr, Object value)
   {
      type = FIELD_TYPE;
      this.attr = attr;
      this.value = value;
   }

   public FieldAttr getAttr()
   { return attr; }

   public FieldType getFieldType()
   { return attr.getType(); }

   public Object getValue()
   { return value; }

   public byte[] imageValue()
   { return (byte[]) value; }
}
