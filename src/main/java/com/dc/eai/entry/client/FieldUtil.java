package com.dc.eai.entry.client;

import com.dc.eai.data.Field;
import com.dc.eai.data.FieldAttr;
import com.dc.eai.data.FieldType;

public class FieldUtil
{
   private static final FieldUtil instance = new FieldUtil();

   private FieldUtil()
   { }

   public static FieldUtil getInstance()
   { return instance; }

   /**
    * A string field as long as its value, keeping its name as its attribute "name".
    */
   public Field createField(String name, String value)
   {
      Field field = new Field(new FieldAttr(FieldType.FIELD_STRING, value.length()), value);
      field.setAttribute("name", name);
      return field;
   }
}
