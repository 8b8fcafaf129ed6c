/*
 * Renders bytes as uppercase hex, two digits each.
 */
package com.dc.util;

public class StringUtils
{
   private static final char[] HEX = "0123456789ABCDEF".toCharArray();

   public static String bytesToString(byte[] bytes)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < bytes.length; i++)
      {
         // Mask after shifting: 0xA1 is -95, >> 4 gives -6, and & 0x0F gives 10, which is A; the
         // low nibble gives 1.
         sb.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
      }
      return sb.toString();
   }
}
