/* Stand-in of the ENOVIA LCA host: labels from a properties bundle, the key itself when it has none. */
package com.ds.lcajappbase.lcajappbase.translator;

import com.dassault_systemes.catjdialog.CATITranslator;

import java.util.ResourceBundle;

public class LCAPropertiesTranslator implements CATITranslator {
  private final ResourceBundle bundle;
  private final String prefix;

  public LCAPropertiesTranslator(String bundle, String prefix) {
    this.bundle = ResourceBundle.getBundle(bundle);
    this.prefix = prefix;
  }

  public String translate(String key) { return bundle.containsKey(prefix + key) ? bundle.getString(prefix + key) : key; }
}
