/* Stand-in of the ENOVIA LCA host: a widget notification, known by its name. */
package com.dassault_systemes.catjdialog;

public class CATNotification {
  public final String name;

  public CATNotification(String name) { this.name = name; }
}
