package app.home

/**
 * The holder ComposableContentLambda kind 4 hands to HomeComposables.homeContent (a scaffold's content, its bottom
 * padding less 28); nothing in the build reaches that kind, and no file reads a member of it.
 */
class WStateHolder
