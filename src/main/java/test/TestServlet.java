/*
 * Runs StartUp's sample request once at servlet initialization and from its own main.
 */
package test;

import javax.servlet.http.HttpServlet;

public class TestServlet extends HttpServlet {
  public TestServlet() {

  }

  public void init(){
    StartUp.main(new String[]{"-n"});
  }

    public static void main(String[] args) {
      StartUp.main(new String[]{"-n"});
  }
}
