package permissions

/** Binding: androidx.core.content.PermissionChecker under a made-up name. */
typealias PermissionChecker = androidx.core.content.PermissionChecker
