/* Stand-in of the ENOVIA LCA host: the logic of the web client's generic detach. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.detach;

import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicIF;

public interface DetachLogicIF extends CmdLogicIF {
}
