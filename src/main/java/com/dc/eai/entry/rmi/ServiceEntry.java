package com.dc.eai.entry.rmi;

import com.dc.eai.data.CompositeData;
import com.dc.eai.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The engine's remote service, as it is looked up in the RMI registry.
 */
public interface ServiceEntry
      extends Remote
{
   ServiceResult execute(CompositeData request) throws RemoteException;
}
