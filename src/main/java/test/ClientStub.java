/*
 * Sends a CompositeData request to a ServiceEntry looked up in the RMI registry on the local host
 * at port 1099, and returns its ServiceResult. execute first gets the proxy from getEngineProxy
 * and then calls it. Failures are logged and turned into a null result instead of being thrown.
 */
package test;

import com.dc.eai.data.CompositeData;
import com.dc.eai.entry.rmi.ServiceEntry;
import com.dc.eai.service.ServiceResult;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClientStub
{
   private static Log log = LogFactory.getLog(ClientStub.class);

   public ClientStub()
   { }

   public static void main(String[] args)
   {
   }

   public ServiceResult execute(CompositeData request)
   {
      try
      {
         if (log.isInfoEnabled())
         {
            log.info("开始执行服务Stub:");
            log.info("请求数据为：" + request);
            log.info("获取远程服务代理.");
         }

         // When the lookup fails, proxy is null; the call below then throws, the inner catch
         // handles it, and execute returns null.
         ServiceEntry proxy = getEngineProxy();
         log.info("远程服务代理 proxy=" + proxy);

         if (log.isInfoEnabled())
         {
            log.info("开始执行远程代理.");
         }
         ServiceResult result = null;
         // Remote-call exceptions are logged here and leave result null, so the end-of-call
         // logging still runs.
         try
         {
            result = proxy.execute(request);
         }
         catch (Exception ex)
         {
            if (log.isErrorEnabled())
            {
               log.error("服务接入异常：",
                  ex);
            }
         }
         if (log.isInfoEnabled())
         {
            log.info("结果为：" + result);
            log.info("执行远程代理结束.");
         }
         return result;
      }
      catch (Exception ex)
      {
         if (log.isErrorEnabled())
         {
            log.error("执行远程服务失败：", ex);
         }
      }
      return null;
   }

   private ServiceEntry getEngineProxy()
   {
      System.out.println("开始获取远程服务代理！");
      ServiceEntry proxy = null;
      // Only the part after the last '/', "Csvr0002", is used as the lookup name; host and port
      // come from the getRegistry arguments.
      String url = "rmi://127.0.0.1:1099/Csvr0002";
      try
      {
         // Connection problems surface at lookup and are caught below, leaving proxy null.
         Registry registry = LocateRegistry.getRegistry("127.0.0.1", 1099);
         System.out.println("getURL[" + url);
         System.out.println("proxy[" + proxy);
         proxy = (ServiceEntry)registry.lookup(url.substring(url.lastIndexOf('/') + 1));
         System.out.println("proxy[" + proxy);
         System.out.println("获取远程服务代理成功!");
      }
      catch (Exception ex)
      {
         System.out.println("获取远程服务代理异常[" + url + "]");
         ex.printStackTrace();
      }
      return proxy;
   }
}
