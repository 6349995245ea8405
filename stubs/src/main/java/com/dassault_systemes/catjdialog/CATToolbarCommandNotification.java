/* Stand-in of the ENOVIA LCA host: a toolbar's notification that one of its commands was chosen. */
package com.dassault_systemes.catjdialog;

public class CATToolbarCommandNotification extends CATNotification {
  private final String command;

  public CATToolbarCommandNotification(String command) {
    super(CATToolbar.COMMAND);
    this.command = command;
  }

  public String getCommand() { return command; }
}
