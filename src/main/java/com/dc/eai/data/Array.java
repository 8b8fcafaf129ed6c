/*
 * Keeps AtomData items in insertion order under the array type tag; getObject reads them back by
 * zero-based position.
 */
package com.dc.eai.data;

import java.util.ArrayList;
import java.util.List;

public class Array
      extends AtomData
{
   private List items = new ArrayList();

   public Array()
   { type = ARRAY_TYPE; }

   public int size()
   { return items.size(); }

   public AtomData getObject(int index)
   { return (AtomData) items.get(index); }

   public void addObject(AtomData data)
   { items.add(data); }
}
