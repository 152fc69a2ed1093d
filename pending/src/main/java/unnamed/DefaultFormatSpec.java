/*
 * Final subclass of BaseResponse that adds nothing of its own.
 */
package unnamed;

public final class DefaultFormatSpec extends BaseResponse {}
