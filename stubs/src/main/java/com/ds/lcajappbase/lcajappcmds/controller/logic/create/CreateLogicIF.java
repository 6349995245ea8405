/* Stand-in of the ENOVIA LCA host: the logic of the web client's generic create. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.create;

import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicIF;

public interface CreateLogicIF extends CmdLogicIF {
}
