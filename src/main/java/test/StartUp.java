/*
 * Builds a sample CompositeData request of four fields and sends it once through ClientStub.
 */
package test;

import com.dc.eai.data.CompositeData;
import com.dc.eai.entry.client.FieldUtil;

public class StartUp {

  public CompositeData createData() {
        FieldUtil fUtil = FieldUtil.getInstance();
        CompositeData data = new CompositeData();
        // Each field is stored under the same name given to createField; "jydm" carries
        // "Csvr0002", the name ClientStub looks up.
        data.addField("jydm",fUtil.createField("jydm", "Csvr0002"));
        data.addField("dqdh",fUtil.createField("dqdh", "12"));

        data.addField("jgdh",fUtil.createField("jgdh", "123"));

       data.addField("jygy",fUtil.createField("jygy", "1234"));
        return data;
    }

  /**
   * Sends createData()'s request through ClientStub and discards the result.
   */
  public static void main(String[] args) {
   StartUp startup = new StartUp();
    ClientStub cs = new ClientStub();
    CompositeData request = startup.createData();
    System.out.println("request[" + request);
    // execute returns null instead of throwing on failure, so main finishes normally.
    cs.execute(request);
  }

}
