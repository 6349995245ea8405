/*
 * Drives the attach command assistance of PS objects and part instances the way the attach dialog
 * does: assigning each command's parameters, choosing command names, reading results and adding
 * document options to the dialog. assign creates a command on the session token and keeps it only
 * when assignCmdParameters accepts it for relation II, so null means refused. playDialog builds
 * the dialog's combos and border, lets customUI extend the dialog, and then selects relation
 * Documents; the tests check the effects through the frame's children and the assistance's option
 * fields.
 */
package com.ds.lcajproduct.lcajproductcmds.controller.logic.attach;

import static org.junit.Assert.*;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATComboBox;
import com.dassault_systemes.catjdialog.CATFrame;
import com.dassault_systemes.catjdialog.CATWebPartFrame;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVAccessType;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIAttribute;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachCmdAssistanceIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoIF;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Attach, paste and replace on PS objects and part instances, as the web client's dialogs call them.
 */
public class AttachTest
{
  /** the web client's attach dialog, owner of the combos */
  public static class AttachDialog
  {
    /**
     * customUI receives this object as its owner. The tests then read the visibility it gives the
     * relation type combo and the border.
     */
    public CATComboBox _comboRelations, _comboTypes, _comboRelationTypes;
    public CATWebPartFrame _borderRelationTypes;
  }

  private final CATSession session = new CATSession(new ENOVILogonToken());
  private final AttachDialog owner = new AttachDialog();
  private final CATFrame frame = new CATFrame(session, "lcaAttach");
  /**
   * Both objects are stored through object, which uses session, so session must be initialised
   * first.
   */
  private final ENOVIDataObject parent = object("p", "ProductRootClass"), context = object("c", "ProductComponent");

  private ENOVIDataObject object(String uuid, String type)
  {
    session.token.put(new ENOVIDataObject(uuid, type));
    return session.token.getDataObject(uuid);
  }

  private static Hashtable params(Object... nameValues)
  {
    // Reads name and value pairs, so an even count of arguments is expected.
    Hashtable params = new Hashtable();
    for (int i = 0; i < nameValues.length; i += 2)
      params.put(nameValues[i], nameValues[i + 1]);
    return params;
  }

  private ENOVIClientCommand assign(AttachCmdAssistanceIF assistance, ENOVIDataObject on, String cmdName, Hashtable params)
  {
    ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand(cmdName, session.token);
    // The relation is always II here; a false answer from the assistance gives null.
    return assistance.assignCmdParameters(session, on, params, cmd, "II") ? cmd : null;
  }

  /** plays the attach dialog: its combos, then customUI on the PS object */
  private <T extends PSObjectAttachCmdAssistanceImpl> T playDialog(T assistance, ENOVIDataObject on)
  {
    owner._comboRelations = new CATComboBox(frame, "_comboRelations");
    owner._comboTypes = new CATComboBox(frame, "_comboTypes");
    owner._comboRelationTypes = new CATComboBox(frame, "_comboRelationTypes");
    owner._borderRelationTypes = new CATWebPartFrame(frame, "_borderRelationTypes");
    // Starts hidden, so a visible combo later shows that customUI or the Documents selection
    // turned it on.
    owner._comboRelationTypes.setVisibility(false);
    assistance.customUI(frame, owner, on, "II");
    // Selected after customUI has run, so its reaction to the relation choice can be checked.
    owner._comboRelations.setSelection("Documents");
    return assistance;
  }

  @Test
  public void attachOnPSObjectTakesTheContextObject()
  {
    AttachCmdAssistanceIF attach = PSObjectAttachCmdAssistanceImpl.CreateAttachCmdAssistanceIF();
    ENOVIDataObject[] objects = {context};
    // With Objects, Param1 holds the objects and Param0 holds the parent followed by the objects.
    // A PortalUIDs array gives Param0 as the parent alone, and NewObject gives a single Param1.
    assertEquals("VDPContextaddPC(Param1=[c], Param0=[p, c])", assign(attach, parent, "VDPContextaddPC", params("Objects", objects)).toString());
    PortalUID[] uids = {new PortalUID("c", "ProductComponent")};
    assertEquals("VDPAttach(Param1=[c], Param0=p)", assign(attach, parent, "VDPAttach", params("PortalUIDs", uids)).toString());
    assertEquals("VDPAttach(Param1=c, Param0=p)", assign(attach, parent, "VDPAttach", params("NewObject", context)).toString());
    // No objects, or no parent, makes the assistance refuse the command.
    assertNull(assign(attach, parent, "VDPAttach", params()));
    assertNull(assign(attach, null, "VDPAttach", params("Objects", objects)));
  }

  @Test
  public void commandNameOfANewComponentUnderARootClass()
  {
    AttachCmdAssistanceIF attach = PSObjectAttachCmdAssistanceImpl.CreateAttachCmdAssistanceIF();
    // Maps lcaattachnewII to VDPAttachNew on the root class. A ProductComponent still gets
    // VDPContextaddPCo2, while a Part gets the mapped name.
    ENOVWebType.getWebType("ProductRootClass").commands.put("lcaattachnewII", "VDPAttachNew");
    assertEquals("VDPContextaddPCo2", attach.getCmdName(parent, "II", "ProductComponent", null, "AttachNew"));
    assertEquals("VDPAttachNew", attach.getCmdName(parent, "II", "Part", null, "AttachNew"));
  }

  @Test
  public void pasteCopiesTheClipboardObjectsFirst()
  {
    AttachCmdAssistanceIF attach = PSObjectAttachCmdAssistanceImpl.CreateAttachCmdAssistanceIF();
    PortalUID[] uids = {new PortalUID("c", "ProductComponent")};
    // The clipboard ids are first copied with VDPCopySeq, which is the first journal entry. With
    // no PasteCount, Param1 and Param2 are both 1; PasteCount 3 gives 0 and 3.
    assertEquals("VDPPasteMultiple(Param0=p, Param1=1, Param2=1, Param3=true)",
                 assign(attach, parent, "VDPPasteMultiple", params("PortalUIDs", uids)).toString());
    assertEquals("VDPCopySeq(Param0=[c])", session.token.journal.get(0).toString());
    assertEquals("VDPPasteMultiple(Param0=p, Param1=0, Param2=3, Param3=true)",
                 assign(attach, parent, "VDPPasteMultiple", params("PortalUIDs", uids, "PasteCount", 3)).toString());
    // A single VDPPaste sends its own parameter set. Without PortalUIDs it is refused.
    assertEquals("VDPPaste(Param0=p, Param1=0, Param2=false, Param3=0, Param4=true)",
                 assign(attach, parent, "VDPPaste", params("PortalUIDs", uids)).toString());
    assertNull(assign(attach, parent, "VDPPaste", params()));
    // Once the token refuses the copy, the paste that depends on it is refused too.
    session.token.refused.add("VDPCopySeq");
    assertNull(assign(attach, parent, "VDPPaste", params("PortalUIDs", uids)));
  }

  @Test
  public void resultOfAContextCommandIsItsFirstResult()
  {
    AttachCmdAssistanceIF attach = PSObjectAttachCmdAssistanceImpl.CreateAttachCmdAssistanceIF();
    ENOVIDataObject first = object("r1", "ProductComponent"), second = object("r2", "ProductComponent");
    // A context add returns the first of its results, r1. VDPAttach returns its only result, r2.
    session.token.replies.put("VDPContextaddPCo2", Map.of("result", new ENOVIDataObject[] {first, second}));
    session.token.replies.put("VDPAttach", Map.of("result", new ENOVIDataObject[] {second}));
    for (String name : new String[] {"VDPContextaddPCo2", "VDPAttach"})
    {
      ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand(name, session.token);
      cmd.execute();
      assertSame(name.startsWith("VDPContextadd") ? first : second, attach.getResultObject(cmd, null, name));
    }
  }

  /** link type, role and geometry sent by an attach of a document */
  private List<Object> attachDocument(AttachCmdAssistanceIF attach, Object... relType)
  {
    // Stores a new DocRevision d on each call. The list returned holds the link type Param2, the
    // role Param4 and the geometry flag Param5.
    ENOVIDataObject[] docs = {object("d", "DocRevision")};
    Map<String, Object> sent = assign(attach, parent, "LPS_VDPFolderAttachDocument", params("Objects", docs)).parameters;
    if (relType.length > 0)
      sent = assign(attach, parent, "LPS_VDPFolderAttachDocument", params("Objects", docs, "RelType", relType[0])).parameters;
    return List.of(sent.get("Param2"), sent.get("Param4"), sent.get("Param5"));
  }

  @Test
  public void attachDocumentTakesItsOptions()
  {
    PSObjectAttachCmdAssistanceImpl attach = playDialog(new PSObjectAttachCmdAssistanceImpl(), parent);
    assertTrue(owner._comboRelationTypes.getVisibility());
    // DOC gives link 2 with the default primary role 1 and no geometry. PART with role SUPP and
    // the geometry box ticked gives 1, 2 and true.
    assertEquals(List.of(2, 1, false), attachDocument(attach, "DOC"));
    attach._rbRole.getGroup().setSelection("SUPP");
    attach._cbGeometry.setState(true);
    assertEquals(List.of(1, 2, true), attachDocument(attach, "PART"));
    // Role NONE sends 0. With no RelType the first command's values come back: link 1, role 0,
    // geometry false.
    attach._rbRole.getGroup().setSelection("NONE");
    assertEquals(List.of(2, 0, true), attachDocument(attach, "DOC"));
    assertEquals(List.of(1, 0, false), attachDocument(attach));
  }

  @Test
  public void documentOptionsFollowTheRelationAndType()
  {
    PSObjectAttachCmdAssistanceImpl attach = playDialog(new PSObjectAttachCmdAssistanceImpl(), parent);
    // After Documents is selected the frame has five children, and choosing DocRevision keeps
    // five. Switching to II drops the role buttons, leaving four children and a null _rbRole.
    assertEquals(5, frame.children.size());
    owner._comboTypes.setSelection("DocRevision");
    assertEquals(5, frame.children.size());
    owner._comboRelations.setSelection("II");
    assertNull(attach._rbRole);
    assertEquals(4, frame.children.size());

    owner._comboRelations.setSelection("Documents");
    // A Folder type hides the relation type combo and the border, and removes the geometry box;
    // DocRevision shows both again and recreates the box.
    owner._comboTypes.setSelection("Folder");
    assertFalse(owner._comboRelationTypes.getVisibility() || owner._borderRelationTypes.getVisibility());
    assertNull(attach._cbGeometry);
    owner._comboTypes.setSelection("DocRevision");
    assertTrue(owner._comboRelationTypes.getVisibility() && owner._borderRelationTypes.getVisibility());
    assertNotNull(attach._cbGeometry);
  }

  @Test
  public void attachInfoTranslatesTheDocumentLinkTypes()
  {
    AttachInfoIF info = PSObjectAttachInfoImpl.CreateAttachInfoIF();
    // Only Documents has a link type translator, in which DOC reads Document link.
    assertEquals("Document link", info.getRelationshipTypeTranslator(parent, "Documents").translate("DOC"));
    assertNull(info.getRelationshipTypeTranslator(parent, "II"));
  }

  @Test
  public void attachDocumentOnAnInstanceOrItsReference()
  {
    ENOVIDataObject instance = object("i", "PartInstance");
    // Registers both document attach commands on the PartInstance type. The reference parent, the
    // default choice, selects lcaattachDocuments; choosing INST selects lcaattachDocOnInst.
    ENOVWebType.getWebType("PartInstance").commands.put("lcaattachDocuments", "LPS_VDPFolderAttachDocument");
    ENOVWebType.getWebType("PartInstance").commands.put("lcaattachDocOnInst", "LPS_VDPFolderAttachDocumentOnInst");
    PartInstanceAttachCmdAssistanceImpl attach = playDialog(new PartInstanceAttachCmdAssistanceImpl(), instance);
    assertEquals("LPS_VDPFolderAttachDocument", attach.getCmdName(instance, "Documents", "DocRevision", null, "Attach"));
    attach._rbParent.getGroup().setSelection("INST");
    assertEquals("LPS_VDPFolderAttachDocumentOnInst", attach.getCmdName(instance, "Documents", "DocRevision", null, "Attach"));
    // A non-document attach from an instance sends the objects as Param1 and the instance as
    // Param0.
    assertEquals("VDPAttach(Param1=[c], Param0=i)", assign(attach, instance, "VDPAttach", params("Objects", new ENOVIDataObject[] {context})).toString());
  }

  @Test
  public void replaceReferenceOfAnInstance()
  {
    AttachCmdAssistanceIF attach = PartInstanceAttachCmdAssistanceImpl.CreateAttachCmdAssistanceIF();
    ENOVIDataObject instance = object("i", "PartInstance");
    String name = "VDPInstanceReplaceReferenceInInstances";
    // The reference replace sends the instance as Param1 and the new reference, taken from Objects
    // or PortalUIDs, as Param0. It is refused when neither is given.
    assertEquals(name + "(Param1=[i], Param0=r)", assign(attach, instance, name, params("Objects", new ENOVIDataObject[] {object("r", "Part")})).toString());
    assertEquals(name + "(Param1=[i], Param0=s)", assign(attach, instance, name, params("PortalUIDs", new PortalUID[] {new PortalUID("s", "Part")})).toString());
    assertNull(assign(attach, instance, name, params()));
    // The replace attach info offers PV as its only relation.
    assertArrayEquals(new String[] {"PV"}, new PartReplaceAttachInfoImpl().getRelationshipList(instance));
  }

  @Test
  public void attachNewFromAnInstanceEditsNoAttributeOfTheSource()
  {
    ENOVIDataObject source = object("s", "PartInstance");
    // Even with V_Name and V_description present on the source, neither attribute is editable when
    // attaching new under the root class on II.
    source.attributes = new ENOVIAttribute[] {new ENOVIAttribute("V_Name"), new ENOVIAttribute("V_description")};
    ENOVAccessType access = PartInstanceAttachNewFromLogicImpl.CreateAttachNewFromLogicIF().getAccessType(parent, "II", source);
    assertFalse(access.isEditable("V_Name") || access.isEditable("V_description"));
  }
}
