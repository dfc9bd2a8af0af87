package navigation

/** Binding: androidx.navigation.NavController under a made-up name, as the controller binding v3.m_2. */
typealias NavigationController = v3.m_2
