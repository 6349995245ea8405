/* Stand-in of the ENOVIA LCA host: helpers of the LCA application base. */
package com.ds.lcajappbase.lcajappbase.utils;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATFrame;
import com.dassault_systemes.catjsystem.CATSession;

public class LCAJAppBaseUtils {
  /** the owner's public field of that name, when it holds an object of that class */
  public static Object getDialogAttribute(Object owner, String name, Class clazz) {
    try {
      Object value = owner.getClass().getField(name).get(owner);
      return clazz.isInstance(value) ? value : null;
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  public static CATFrame getEnclosingFrame(CATDialog dialog) {
    while (!(dialog instanceof CATFrame)) dialog = dialog.getParent();
    return (CATFrame) dialog;
  }

  public static String[] unpackUUIDs(CATSession session, String packedUUIDs) { return packedUUIDs.split(","); }
}
