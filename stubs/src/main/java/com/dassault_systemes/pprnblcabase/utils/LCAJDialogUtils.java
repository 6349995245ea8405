/* Stand-in of the ENOVIA LCA host: dialog helpers. */
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class LCAJDialogUtils {
  public static ENOVIDataObject getDataObject(CATSession session, String uuid) { return session.token.getDataObject(uuid); }

  public static void showStatusMessage(CATDialog dialog, String file, String key, boolean ok) {
    dialog.getSession().statusMessages.add((ok ? "OK " : "KO ") + file + "/" + key);
  }
}
