/* Stand-in of the ENOVIA LCA host: a command of the web client's registry. */
package com.dassault_systemes.pprnblcabase.pprcommand;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjsystem.CATSession;

import java.util.Hashtable;

public interface PPRCommandIF {
  String getName();
  boolean isZeroRowEnabled();
  boolean isMultiRowEnabled();
  void execute(CATSession session, CATDialog dialog, PortalUID uid, Hashtable params);
}
