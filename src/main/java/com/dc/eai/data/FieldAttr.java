/*
 * Fixed description of a field's type, length and scale, with equality over all three.
 */
package com.dc.eai.data;

import java.io.Serializable;

public final class FieldAttr
      implements Serializable
{

   private FieldType type;
   private int length;
   private int scale;

   public FieldAttr(FieldType type, int length)
   {
      this(type, length, 0);
   }

   public FieldAttr(FieldType type, int length, int scale)
   {
      this.type = type;
      this.length = length;
      this.scale = scale;
      // Scale is kept only for decimal or string types; for any other type FieldAttr(t, 10, 2)
      // ends with scale 0 and so equals FieldAttr(t, 10).
      if (!(FieldType.decimalType(type) || FieldType.stringType(type)))
      {
         this.scale = 0;
      }
   }

   public FieldType getType()
   {
      return type;
   }

   public int getLength()
   {
      return length;
   }

   public int getScale()
   {
      return scale;
   }

   public boolean equals(Object obj)
   {
      if ( obj == null || !(obj instanceof FieldAttr))
      {
         return false;
      }
      FieldAttr attr = (FieldAttr) obj;
      return (type == attr.type
              && length == attr.length
              && scale == attr.scale);
   }
}
