// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): only the members this program calls.
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm
{
  IStrategoConstructor getConstructor();
}
