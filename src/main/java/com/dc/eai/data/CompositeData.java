/*
 * Maps field names to AtomData values under the struct type tag, keeping insertion order for
 * iteration. Adding a name again replaces its value but keeps its first position.
 */
package com.dc.eai.data;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompositeData
      extends AtomData
{
   private Map items = new LinkedHashMap();

   public CompositeData()
   { type = STRUCT_TYPE; }

   public void addField(String name, Field field)
   { items.put(name, field); }

   /**
    * Iterates over the names in the order they were added.
    */
   public Iterator iterator()
   { return items.keySet().iterator(); }

   /**
    * Returns null for a name that was never added.
    */
   public AtomData getObject(String name)
   { return (AtomData) items.get(name); }
}
