/* Stand-in of the ENOVIA LCA host: a frame; a root frame holds the session, a frame builds dialogs from views. */
package com.dassault_systemes.catjdialog;

import com.dassault_systemes.catjsystem.CATSession;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CATFrame extends CATDialog {
  private final CATSession session;

  public CATFrame(CATSession session, String name) {
    super(null, name);
    this.session = session;
  }

  public CATFrame(CATDialog parent, String name) {
    super(parent, name);
    session = null;
  }

  public CATSession getSession() { return session != null ? session : super.getSession(); }

  /** no layout in the stand-in */
  public void setConstraints(CATDialog dialog, GC gc) {}

  /**
   * Builds the dialog of the view resource "/dialogName.view", one widget a line:
   *   type name [parent=widget] [group=field] [visible=false] [state=true] [onModify=method]
   * Each widget goes into the controller's public field of its name (a radio button: of its group),
   * and onModify wires the widget's modify notification to that method of the controller.
   */
  public CATDialog instanciate(String dialogName, String name, Object controller) {
    CATFrame dialog = new CATFrame(this, name);
    Map<String, CATDialog> widgets = new HashMap<>();
    Map<String, CATRadioButton.CATRadioGroup> groups = new HashMap<>();
    try (InputStream in = getClass().getResourceAsStream("/" + dialogName + ".view")) {
      for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
        String[] words = line.trim().split("\\s+");
        if (words.length < 2 || words[0].startsWith("#")) continue;
        Map<String, String> a = new HashMap<>();
        for (int i = 2; i < words.length; i++) a.put(words[i].split("=")[0], words[i].split("=")[1]);
        CATDialog widget = (CATDialog) Class.forName(CATDialog.class.getPackageName() + "." + words[0])
          .getConstructor(CATDialog.class, String.class).newInstance(widgets.getOrDefault(a.get("parent"), dialog), words[1]);
        widgets.put(words[1], widget);
        String field = a.getOrDefault("group", words[1]);
        if (widget instanceof CATRadioButton) ((CATRadioButton) widget).setGroup(groups.computeIfAbsent(field, g -> new CATRadioButton.CATRadioGroup()));
        if (a.containsKey("state")) ((CATCheckBox) widget).setState(Boolean.parseBoolean(a.get("state")));
        if (a.containsKey("visible")) widget.setVisibility(Boolean.parseBoolean(a.get("visible")));
        if (a.containsKey("onModify")) widget.addCallback(new CATNotification(CATCheckBox.MODIFY), controller, a.get("onModify"), null);
        controller.getClass().getField(field).set(controller, widget);
      }
    } catch (Exception e) {
      throw new IllegalStateException("view " + dialogName, e);
    }
    return dialog;
  }
}
