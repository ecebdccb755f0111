package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Model(one(TypeBundle(?c, s))): applies s to the objects of the bundle of the type named c. Fails
 * on anything but a Model, or when no such bundle exists or s fails on it.
 */
public class on$Bundle_1_1 extends Strategy 
{ 
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm c)
  {
    context.push("onBundle_1_1");
    OneOverTypeBundle bundleStrategy = new OneOverTypeBundle();
    bundleStrategy.captured = new TermReference(c);
    bundleStrategy.inner = s;
    term = $Model_1_0.instance.invoke(context, term, bundleStrategy);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
