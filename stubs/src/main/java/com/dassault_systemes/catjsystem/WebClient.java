/* Stand-in of the ENOVIA LCA host: the example, playing the web client's part for one command on given objects. */
package com.dassault_systemes.catjsystem;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoIF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebClient {
  /**
   * Runs the command class com.ds.lcajproduct.lcajproductcmds.command.[command].[Type] on the given objects.
   * args: command Type [ObjectType:UUID[:objectLock:versionLock]]... [name=value]...
   * lock states: unlocked, me, other
   */
  public static void run(CATSession session, String... args) throws ReflectiveOperationException {
    LCABaseCommand command = (LCABaseCommand) Class.forName("com.ds.lcajproduct.lcajproductcmds.command." + args[0] + "." + args[1])
      .getConstructor().newInstance();
    List<PortalUID> selection = new ArrayList<>();
    for (String arg : Arrays.asList(args).subList(2, args.length)) {
      String[] param = arg.split("=", 2), o = arg.split(":");
      if (param.length == 2) {
        command.setParameter(param[0], param[1]);
        continue;
      }
      ENOVIDataObject object = new ENOVIDataObject(o[1], o[0]);
      if (o.length == 4) {
        object.objectLock = o[2];
        object.versionLock = o[3];
      }
      session.token.put(object);
      selection.add(new PortalUID(o[1], o[0]));
    }
    session.selection = selection.toArray(new PortalUID[0]);
    command.execute(session);
  }

  public static void main(String[] args) throws ReflectiveOperationException {
    CATSession session = new CATSession(new ENOVILogonToken());
    run(session, args);
    for (ENOVIClientCommand c : session.token.journal)
      System.out.println("server: " + c + " -> " + (c.results == null ? "refused" : "ok"));
    System.out.println("status: " + session.statusMessages);
    System.out.println("objects updated: " + session.updatedObjects);
    System.out.println("messages: " + session.messages);
    System.out.println("clipboard: " + Arrays.toString(session.clipboard) + " relation " + session.clipboardRelation);
    AttachInfoIF info = (AttachInfoIF) session.getVolatileProperty("AttachInfoIF");
    ENOVIDataObject parent = session.selection.length == 0 ? null : session.token.getDataObject(session.selection[0].getID());
    for (String dialog : session.dialogs)
      System.out.println("dialog: " + dialog + (info == null ? "" : ", relationships " + Arrays.toString(info.getRelationshipList(parent))));
  }
}
