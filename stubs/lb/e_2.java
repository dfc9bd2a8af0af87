package lb;

/**
 * Binding: kotlin.reflect.KFunction. Smallest form, made by bind-lib so that E3.x_2 (function references)
 * passes the files' `as lb.e_2` casts; its members belong to bind-kt. A marker: the references are also
 * eb.a_2 (Function0), whose Function&lt;Object&gt; a raw KFunction would clash with.
 */
public interface e_2 {}
