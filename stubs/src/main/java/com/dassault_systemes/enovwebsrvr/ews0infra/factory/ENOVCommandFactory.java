/* Stand-in of the ENOVIA LCA host: creates server commands. */
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class ENOVCommandFactory {
  public static ENOVIClientCommand createClientCommand(String name, ENOVILogonToken token) {
    return new ENOVIClientCommand(name, token);
  }
}
