/** Binding: androidx.compose.material3.DrawerState under a made-up name (the home drawer's state): the binding S.m0_2. */
package sheet

typealias HomeSheetState = S.m0_2
