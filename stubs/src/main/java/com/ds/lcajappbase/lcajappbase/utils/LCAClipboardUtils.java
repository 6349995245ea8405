/* Stand-in of the ENOVIA LCA host: the session's clipboard. */
package com.ds.lcajappbase.lcajappbase.utils;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;

import java.util.Arrays;
import java.util.Vector;

public class LCAClipboardUtils {
  public static void setClipboardObjects(CATSession session, PortalUID[] uids, PortalUID parentUID, String relation, PortalUID[] selectedUIDs) {
    session.clipboard = uids;
    session.clipboardRelation = relation;
  }

  public static Vector getPasteObjects(CATSession session) { return new Vector<>(Arrays.asList(session.clipboard)); }
}
