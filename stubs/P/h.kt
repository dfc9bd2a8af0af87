/** Binding: R8's string-concatenation outline of three parts, a + b + c (a photo group's "year,month" key; guess), as the Kotlin file calls it: `P.h(year, ",", month)`. */
package P

fun h(a: Int, b: String, c: Int): String = "$a$b$c"
