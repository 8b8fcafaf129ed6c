/*
 * Checks AtomData behaviour through its subclasses: the nested text rendering of an Array that
 * holds a CompositeData and a named Field, the rules for storing attributes, and which FieldAttr
 * constructions compare equal.
 */
package com.dc.eai.data;

import java.util.Iterator;

import org.junit.Test;

import static org.junit.Assert.*;

public class AtomDataTest
{
   /**
    * Sizes the string attribute to the value's length.
    */
   private Field stringField(String value)
   {
      return new Field(new FieldAttr(FieldType.FIELD_STRING, value.length()), value);
   }

   @Test
   public void rendersNestedDataWithAttributes()
   {
      CompositeData struct = new CompositeData();
      struct.addField("a", stringField("x"));
      // Length 2 and scale 3 are given, yet the expected text shows scale=0, so image types drop
      // the scale; the bytes render as 0FA1.
      struct.addField("img", new Field(new FieldAttr(FieldType.FIELD_IMAGE, 2, 3),
         new byte[] { 0x0F, (byte) 0xA1 }));
      Field named = stringField("yz");
      named.setAttribute("name", "n");
      Array array = new Array();
      array.addObject(struct);
      array.addObject(named);
      array.setAttribute("k", "v");

      // Each nesting level indents four spaces. Array entries are keyed by index and struct
      // entries by quoted name, each followed by a tab. An item's attributes follow it one level
      // deeper, and the container's own attributes close its block.
      assertEquals("Array [2] {\n"
         + "    0\t: CompositeData {\n"
         + "        \"a\"\t: Field {  type=string  length=1  scale=0  value= {x} }\n"
         + "        \"img\"\t: Field {  type=image  length=2  scale=0  value= {0FA1} }\n"
         + "    }\n"
         + "    1\t: Field {  type=string  length=2  scale=0  value= {yz} }\n"
         + "        name=n\n"
         + "    k=v\n"
         + "}\n", array.toString());
   }

   @Test
   public void attributesAreSetGotAndIterated()
   {
      Field field = stringField("x");
      // A field without attributes answers null for a null name and gives no iterator at all
      // rather than an empty one.
      assertNull(field.getAttribute(null));
      assertNull(field.attributeIterator());

      // Null and empty names are ignored on set, so only k is stored. Once attributes exist, the
      // same names passed to getAttribute throw IllegalArgumentException.
      field.setAttribute(null, "a");
      field.setAttribute("", "b");
      field.setAttribute("k", "v");
      assertEquals("v", field.getAttribute("k"));
      Iterator it = field.attributeIterator();
      assertEquals("k", it.next());
      assertFalse(it.hasNext());
      for (String bad : new String[] { null, "" })
      {
         try
         {
            field.getAttribute(bad);
            fail("no exception for " + bad);
         }
         catch (IllegalArgumentException expected)
         {
         }
      }
   }

   @Test
   public void fieldAttrKeepsScaleOnlyForDecimalAndString()
   {
      assertEquals(2, new FieldAttr(FieldType.FIELD_DOUBLE, 10, 2).getScale());
      assertEquals(2, new FieldAttr(FieldType.FIELD_STRING, 10, 2).getScale());
      // An image attribute discards its scale, so it equals one built without scale. For double,
      // an omitted scale differs from 2, and type and length also take part in equality.
      assertEquals(new FieldAttr(FieldType.FIELD_IMAGE, 10),
         new FieldAttr(FieldType.FIELD_IMAGE, 10, 2));
      assertFalse(new FieldAttr(FieldType.FIELD_DOUBLE, 10).equals(
         new FieldAttr(FieldType.FIELD_DOUBLE, 10, 2)));
      assertFalse(new FieldAttr(FieldType.FIELD_DOUBLE, 10).equals(
         new FieldAttr(FieldType.FIELD_STRING, 10)));
      assertFalse(new FieldAttr(FieldType.FIELD_DOUBLE, 10).equals(
         new FieldAttr(FieldType.FIELD_DOUBLE, 11)));
   }
}
