/* Stand-in of the ENOVIA LCA host: the session's message stack. */
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;

public class MessageStack {
  public static void pushMessages(ENOVIClientCommand command, CATSession session) { session.messages.addAll(command.messages); }
  /** the stand-in's command messages are all errors */
  public static void pushMessages(ENOVIClientCommand command, CATSession session, boolean errorsOnly) { pushMessages(command, session); }

  public static void pushInfoMessage(String file, String key, Object[] args, CATSession session) { session.messages.add("INFO " + file + "/" + key); }
  public static void pushErrorMessage(String file, String key, CATSession session) { session.messages.add("ERROR " + file + "/" + key); }
}
