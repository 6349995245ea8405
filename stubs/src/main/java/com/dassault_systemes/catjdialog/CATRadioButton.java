/* Stand-in of the ENOVIA LCA host: a radio button of a group; the first one of a group is selected. */
package com.dassault_systemes.catjdialog;

import java.util.HashMap;
import java.util.Map;

public class CATRadioButton extends CATDialog {
  private CATRadioGroup group;

  public CATRadioButton(CATDialog parent, String name) { super(parent, name); }

  public CATRadioGroup getGroup() { return group; }

  void setGroup(CATRadioGroup group) {
    this.group = group;
    group.buttons.put(getName(), this);
    if (group.selection == null) group.selection = this;
  }

  public static class CATRadioGroup {
    private final Map<String, CATRadioButton> buttons = new HashMap<>();
    private CATRadioButton selection;

    public CATRadioButton getSelection() { return selection; }
    public void setSelection(String name) { selection = buttons.get(name); }
  }
}
