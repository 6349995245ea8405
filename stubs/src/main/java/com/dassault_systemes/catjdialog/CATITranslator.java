/* Stand-in of the ENOVIA LCA host: translates keys into labels. */
package com.dassault_systemes.catjdialog;

public interface CATITranslator {
  String translate(String key);
}
