/*
 * Exercises StartUp and ClientStub against EngineStandIn, which EngineStandIn.start binds in an
 * RMI registry on port 1099 and which echoes each request. Every test that starts the registry
 * unexports it in finally, so the next test can create one on the same port.
 */
package test;

import com.dc.eai.data.CompositeData;
import com.dc.eai.data.Field;
import com.dc.eai.service.ServiceResult;
import engine.EngineStandIn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import static org.junit.Assert.*;

public class StartUpTest
{
   @Test
   public void createDataHoldsFourStringFieldsInOrder()
   {
      // The four string fields must come in exactly this order, and each holds its own name in the
      // name attribute.
      CompositeData data = new StartUp().createData();
      String[] names = { "jydm", "dqdh", "jgdh", "jygy" };
      String[] values = { "Csvr0002", "12", "123", "1234" };
      Iterator it = data.iterator();
      for (int i = 0; i < names.length; i++)
      {
         assertEquals(names[i], it.next());
         Field field = (Field) data.getObject(names[i]);
         assertEquals(values[i], field.getValue());
         assertEquals(names[i], field.getAttribute("name"));
      }
      assertFalse(it.hasNext());
   }

   @Test
   public void executeRoundTripsThroughTheEngineAndFailsQuietlyWithoutIt()
         throws Exception
   {
      CompositeData request = new StartUp().createData();
      // This must run before the registry starts: with nothing bound, execute returns null instead
      // of throwing.
      assertNull(new ClientStub().execute(request));

      Registry registry = EngineStandIn.start();
      try
      {
         ServiceResult result = new ClientStub().execute(request);
         // The engine echoes the request, so the reply must render the same after the serialized
         // round trip.
         assertEquals(request.toString(), result.toString());
      }
      finally
      {
         // Unexporting frees port 1099; without this, a later createRegistry on that port fails.
         UnicastRemoteObject.unexportObject(registry, true);
      }
   }

   @Test
   public void mainPrintsAndSendsCreateData()
         throws Exception
   {
      final List messages = new ArrayList();
      // Collects the raw messages logged to ClientStub's logger, so the result line can be
      // checked.
      Handler handler = new Handler()
      {
         public void publish(LogRecord record)
         { messages.add(record.getMessage()); }

         public void flush()
         { }

         public void close()
         { }
      };
      Logger logger = Logger.getLogger(ClientStub.class.getName());
      logger.addHandler(handler);
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      Registry registry = EngineStandIn.start();
      try
      {
         // Captures standard output as UTF-8 because the expected text contains non-ASCII
         // characters; the original stream is restored in finally.
         System.setOut(new PrintStream(printed, true, "UTF-8"));
         StartUp.main(new String[] { "-n" });
      }
      finally
      {
         System.setOut(out);
         logger.removeHandler(handler);
         UnicastRemoteObject.unexportObject(registry, true);
      }
      // A fresh createData renders the same as the one main sent, because its contents are fixed.
      String expected = new StartUp().createData().toString();
      String text = printed.toString("UTF-8");
      // The printed output must hold the request's text after "request[" plus a fixed message. The
      // logger must receive a fixed prefix followed by the echoed reply's text.
      assertTrue(text, text.contains("request[" + expected));
      assertTrue(text, text.contains("获取远程服务代理成功!"));
      assertTrue(messages.contains("结果为：" + expected));
   }
}
