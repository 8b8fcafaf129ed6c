package com.dc.util.enums;

/**
 * A named constant. A constant read back from a stream resolves to the same instance.
 */
public abstract class Enum
      extends org.apache.commons.lang.enums.Enum
{
   protected Enum(String name)
   { super(name); }

   public String toString()
   { return getName(); }
}
