// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): only the members this program calls.
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoTerm makeTuple(IStrategoTerm... elements);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  /** The term with its annotations replaced by the given list. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads one term in ATerm text syntax; throws IllegalArgumentException on a syntax error. */
  IStrategoTerm parseFromString(String text);
}
