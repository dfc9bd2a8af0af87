/**
 * Binding: a made-up name of androidx.navigation.NavOptionsBuilder in the files (`navigate.launchSingleTop =
 * true` in a navigate builder): the options wrapper v3.C_2 that NavController.navigate's builder hands them.
 */
package v3

typealias NavBuilderConfig = C_2
