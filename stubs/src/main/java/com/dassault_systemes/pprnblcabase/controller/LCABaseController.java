/* Stand-in of the ENOVIA LCA host: the base of the dialog controllers. */
package com.dassault_systemes.pprnblcabase.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class LCABaseController {
  protected CATSession _session;

  public void onCreate(CATDialog dialog, CATNotification notification, Object data) { _session = dialog.getSession(); }

  public ENOVILogonToken getLogonToken() { return _session.token; }
}
