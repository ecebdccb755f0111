// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): only the members this program calls.
package org.spoofax.interpreter.terms;

/** Interned by name and arity: one instance per pair, so constructors compare with ==. */
public interface IStrategoConstructor
{
  String getName();

  int getArity();
}
