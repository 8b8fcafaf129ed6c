/*
 * Wraps a reply CompositeData for serialization; toString delegates to the reply, so a null reply
 * makes it throw.
 */
package com.dc.eai.service;

import com.dc.eai.data.CompositeData;

import java.io.Serializable;

public class ServiceResult
      implements Serializable
{
   private CompositeData reply;

   public ServiceResult(CompositeData reply)
   { this.reply = reply; }

   public String toString()
   { return reply.toString(); }
}
