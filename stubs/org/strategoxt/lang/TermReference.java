// Stands in for the Stratego runtime (org.strategoxt.lang): a variable shared with closures.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class TermReference
{
  /** null while unbound. */
  public IStrategoTerm value;

  public TermReference()
  {
  }

  public TermReference(IStrategoTerm value)
  {
    this.value = value;
  }
}
