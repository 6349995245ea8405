/* Stand-in of the ENOVIA LCA host: a method trace, printed on standard error. */
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTrace {
  private final String method;

  WSTrace(String method) { this.method = method; }

  public void println(String line) { System.err.println(method + ": " + line); }
  public void printError(Exception e) { System.err.println(method + ": " + e); }
  public void endMethod() {}
}
