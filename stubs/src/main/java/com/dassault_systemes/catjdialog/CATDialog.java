/* Stand-in of the ENOVIA LCA host: a dialog or widget, with its parent, visibility and callbacks. */
package com.dassault_systemes.catjdialog;

import com.dassault_systemes.catjsystem.CATSession;

import java.util.ArrayList;
import java.util.List;

public class CATDialog {
  private final CATDialog parent;
  private final String name;
  private final List<Object[]> callbacks = new ArrayList<>();
  public final List<CATDialog> children = new ArrayList<>();
  private boolean visible = true;

  public CATDialog(CATDialog parent, String name) {
    this.parent = parent;
    this.name = name;
    if (parent != null) parent.children.add(this);
  }

  public CATDialog getParent() { return parent; }
  public String getName() { return name; }
  public CATSession getSession() { return parent.getSession(); }

  public boolean getVisibility() { return visible; }
  public void setVisibility(boolean visible) { this.visible = visible; }

  public void addCallback(CATNotification notification, Object target, String method, Object data) {
    callbacks.add(new Object[] {notification.name, target, method, data});
  }

  /** calls method(CATDialog, CATNotification, Object) of each target registered for that notification */
  public void fire(CATNotification notification) {
    for (Object[] c : new ArrayList<>(callbacks)) {
      if (!c[0].equals(notification.name)) continue;
      try {
        c[1].getClass().getMethod((String) c[2], CATDialog.class, CATNotification.class, Object.class).invoke(c[1], this, notification, c[3]);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("callback " + c[2], e);
      }
    }
  }

  public void requestDestruction() {
    if (parent != null) parent.children.remove(this);
  }
}
