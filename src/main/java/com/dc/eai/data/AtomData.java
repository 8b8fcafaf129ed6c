/*
 * Base of a tree of data nodes: the concrete subclasses Field, Array and CompositeData each carry
 * one of the three type constants, which the is-methods test. Any node may also hold optional
 * string attributes in a map that is created lazily. toString(len) renders the whole tree
 * recursively, indenting four spaces per nesting level and listing each node's attributes after
 * its content.
 */
package com.dc.eai.data;

import com.dc.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AtomData
      implements Serializable
{
   /**
    * The is-methods compare type by reference, so toString renders a node only when type is one of
    * these three instances; any other type yields an empty string.
    */
   public static final AtomDataType FIELD_TYPE = 
      new AtomDataType("FieldType");
   public static final AtomDataType STRUCT_TYPE = 
      new AtomDataType("StructType");
   public static final AtomDataType ARRAY_TYPE = 
      new AtomDataType("ArrayType");

   protected AtomDataType type;
   /**
    * Stays null until the first setAttribute, which is why getAttribute and attributeIterator
    * return null before then.
    */
   private Map attributes;

   public AtomDataType getType()
   { return type; }

   public boolean isField()
   { return type == FIELD_TYPE; }

   public boolean isStruct()
   { return type == STRUCT_TYPE; }

   public boolean isArray()
   { return type == ARRAY_TYPE; }

   /**
    * The map is created even if the name is then rejected; a null or empty name is silently
    * ignored.
    */
   public void setAttribute(String name, String value)
   {
      if (null == attributes)
      {
         attributes = new HashMap();
      }

      if (name != null && !name.equals(""))
      {
         attributes.put(name, value);
      }
   }

   public String getAttribute(String name)
   {
      if (null == attributes)
      {
         return null;
      }

      // A null or empty name throws here, but only once some attribute exists; before that, any
      // name returns null.
      if (name != null && !name.equals(""))
         return (String) attributes.get(name);
      else
         throw new IllegalArgumentException("bad-attribute-name");
   }

   /**
    * Returns null rather than an empty iterator when no attribute was ever set; callers must
    * check, as attrsToString does.
    */
   public Iterator attributeIterator()
   {
      if (null == attributes)
      {
         return null;
      }

      return attributes.keySet().iterator();
   }

   public String toString()
   {
      return toString(0);
   }

   /**
    * len is the nesting depth; for example, len 2 gives an eight-space prefix. The node's first
    * line gets no prefix because the caller has already written the indent and label.
    */
   public String toString(int len)
   {
      StringBuffer sb = new StringBuffer();
      int i = 0;
      for (; i < len; i++)
         sb.append("    ");
      String prefix = sb.toString();
      sb = new StringBuffer();
      if (isField())
      {
         Field fld = (Field) this;
         // Image fields hold bytes, so their value is printed through bytesToString(imageValue())
         // rather than getValue().
         if (fld.getAttr().getType() == FieldType.FIELD_IMAGE)
         {
            sb.append("Field {  type=").append(fld.getFieldType())
               .append("  length=").append(fld.getAttr().getLength())
               .append("  scale=").append(fld.getAttr().getScale())
               .append("  value= {")
               .append(StringUtils.bytesToString(fld.imageValue())).append("} }\n");
            sb.append(attrsToString(len));
         }
         else
         {
            sb.append("Field {  type=").append(fld.getFieldType())
               .append("  length=").append(fld.getAttr().getLength())
               .append("  scale=").append(fld.getAttr().getScale())
               .append("  value= {").append(fld.getValue()).append("} }\n");
            sb.append(attrsToString(len));
         }
      }
      else if (isArray())
      {
         Array array = (Array) this;
         sb.append("Array [").append(array.size()).append("] {\n");

         for (int ii = 0; ii < array.size(); ii++)
         {
            AtomData data = array.getObject(ii);
            // Each child is labelled with its index one level deeper and rendered at len + 1, so
            // its own lines and closing brace line up.
            sb.append(prefix).append("    ").append(ii).append("\t: ")
               .append(data.toString(len + 1));
         }
         sb.append(attrsToString(len));
         sb.append(prefix).append("}\n");
      }
      else if (isStruct())
      {
         CompositeData struct = (CompositeData) this;
         sb.append("CompositeData {\n");

         for (Iterator it = struct.iterator(); it.hasNext(); )
         {
            String name = (String) it.next();
            AtomData data = struct.getObject(name);
            sb.append(prefix).append("    \"").append(name).append("\"\t: ");
            sb.append(data.toString(len + 1));
         }
         sb.append(attrsToString(len));
         sb.append(prefix).append("}\n");
      }

      return sb.toString();
   }

   /**
    * Writes one name=value line per attribute, indented one level past the node's prefix; returns
    * "" when there is no map or the map is empty.
    */
   private String attrsToString(int len)
   {
      if (attributeIterator() == null)
      {
         return "";
      }

      int i = 0;
      StringBuffer sb = new StringBuffer();
      for (; i < len; i++)
         sb.append("    ");
      String prefix = sb.toString();

      sb = new StringBuffer();
      if (attributeIterator().hasNext())
      {
         for (Iterator it =
              attributeIterator(); it.hasNext(); )
         {
            String name = (String) it.next();
            Object value = getAttribute(name);
            sb.append(prefix).append("    ").append(name).append("=").append(
               value).append("\n");
         }
      }
      return sb.toString();
   }

   /**
    * The private constructor means only AtomData's own constants are created.
    */
   static class AtomDataType
      extends com.dc.util.enums.Enum
   {
      private AtomDataType(String type)
      { super(type); }
   }
}
