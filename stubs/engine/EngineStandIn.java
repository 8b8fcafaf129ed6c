package engine;

import com.dc.eai.data.CompositeData;
import com.dc.eai.entry.rmi.ServiceEntry;
import com.dc.eai.service.ServiceResult;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Stand-in for the remote service engine, which is not this project's: an RMI registry on this
 * machine's port 1099 with one ServiceEntry bound under the name that ClientStub looks up. It
 * replies with the request it received.
 */
public class EngineStandIn
      implements ServiceEntry
{
   public static final String NAME = "Csvr0002";

   // RMI holds an exported object only weakly.
   private static ServiceEntry bound;

   public ServiceResult execute(CompositeData request)
   { return new ServiceResult(request); }

   public static Registry start()
         throws Exception
   {
      Registry registry = LocateRegistry.createRegistry(1099);
      bound = new EngineStandIn();
      registry.rebind(NAME, UnicastRemoteObject.exportObject(bound, 0));
      return registry;
   }

   public static void main(String[] args)
         throws Exception
   {
      start();
      System.out.println("Engine stand-in bound as " + NAME + "; stop it with Ctrl-C.");
      Thread.sleep(Long.MAX_VALUE);
   }
}
