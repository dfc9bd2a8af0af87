/**
 * Binding: retrofit2.HttpException, the exception real Retrofit throws: a type alias, so `catch (e: o_2)` and
 * `e is o_2` see the real exception. Its shrunk members (a = code(), b = response()) can't be spelled on the
 * real class: those call sites need a one-line mend to code()/response().
 */
package Td

typealias o_2 = retrofit2.HttpException
