/* Stand-in of the ENOVIA LCA host: a tab of an object's ID card. */
package com.dassault_systemes.pprnblcabase.view;

import com.dassault_systemes.catjdialog.GC;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public interface IDCardTabRendererIF {
  GC getGC();
  void setDataObject(ENOVIDataObject dataObject);
}
