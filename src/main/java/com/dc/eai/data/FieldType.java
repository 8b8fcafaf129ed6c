/*
 * Defines three field types as single shared instances, so decimalType and stringType compare by
 * identity. Only FIELD_DOUBLE counts as decimal, and only FIELD_STRING as string.
 */
package com.dc.eai.data;

public final class FieldType
      extends com.dc.util.enums.Enum
{
   public static final FieldType FIELD_STRING = new FieldType("string");
   public static final FieldType FIELD_DOUBLE = new FieldType("double");
   public static final FieldType FIELD_IMAGE = new FieldType("image");

   private FieldType(String name)
   { super(name); }

   public static boolean decimalType(FieldType type)
   { return type == FIELD_DOUBLE; }

   public static boolean stringType(FieldType type)
   { return type == FIELD_STRING; }
}
