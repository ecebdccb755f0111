/*
 * Maps three fixed input strings to prebuilt constant terms held in editor_2, namely const510,
 * const511 and const153. The input must itself be a string term; one that equals none of the three
 * makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy
{ 
  public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm propertyStyle)
  {
    // A branch that matches leaves this labelled block with term replaced; falling off the end of
    // the tests means no key matched.
    matched:
    {
      IStrategoTerm candidate = term;
      if(candidate.getTermType() == IStrategoTerm.STRING)
        if("b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)candidate).stringValue()))
        {
          term = editor_2.const510;
          
          break matched;
        }
      // term is unchanged after a mismatch, so each test compares the original input. Example: the
      // second key yields editor_2.const511.
      candidate = term;
      if(candidate.getTermType() == IStrategoTerm.STRING)
        if("a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)candidate).stringValue()))
        {
          term = editor_2.const511;
          
          break matched;
        }
      candidate = term;
      if(candidate.getTermType() == IStrategoTerm.STRING)
        if("278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)candidate).stringValue()))
        {
          term = editor_2.const153;
          
          break matched;
        }
      context.push("aux_Property_0_1");
      context.popOnFailure();
      return null;
    }
    // This is reached only through a break, with term set to the chosen constant.
    return term;
  }
}
