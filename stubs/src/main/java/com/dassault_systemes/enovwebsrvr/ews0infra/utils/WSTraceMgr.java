/* Stand-in of the ENOVIA LCA host: starts method traces. */
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTraceMgr {
  public static WSTrace startMethod(String traceName, String methodName) { return new WSTrace(traceName + " " + methodName); }
}
