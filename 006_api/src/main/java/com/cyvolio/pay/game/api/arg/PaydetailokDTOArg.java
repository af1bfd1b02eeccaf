package com.cyvolio.pay.game.api.arg;

/**
 * Argument of IPayGameService.findPaydetailok; its callers set nothing on it.
 */
public class PaydetailokDTOArg {

}
