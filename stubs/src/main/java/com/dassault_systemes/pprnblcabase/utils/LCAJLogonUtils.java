/* Stand-in of the ENOVIA LCA host: logon helpers. */
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class LCAJLogonUtils {
  public static ENOVILogonToken getLogonToken(CATSession session) { return session.token; }
}
