package editor;

import java.lang.reflect.InvocationTargetException;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The strategy that the start runs under io_wrap. A strategy with T term arguments gets the
 * (T+1)-tuple (current, arg1, ..., argT) as its input term and fails on any other term.
 */
final class StartClosure extends Strategy
{
  Strategy strategy;

  int termArguments;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(termArguments == 0)
      return strategy.invoke(context, term);
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != termArguments + 1)
      return null;
    Class<?>[] types = new Class<?>[termArguments + 2];
    Object[] arguments = new Object[termArguments + 2];
    types[0] = Context.class;
    arguments[0] = context;
    for(int i = 0; i <= termArguments; i++)
    {
      types[i + 1] = IStrategoTerm.class;
      arguments[i + 1] = term.getSubterm(i);
    }
    try
    {
      return (IStrategoTerm)strategy.getClass().getMethod("invoke", types).invoke(strategy, arguments);
    }
    catch(InvocationTargetException e)
    {
      // StrategoExit and other runtime exceptions pass through unchanged.
      if(e.getCause() instanceof RuntimeException)
        throw (RuntimeException)e.getCause();
      if(e.getCause() instanceof Error)
        throw (Error)e.getCause();
      throw new IllegalStateException(e.getCause());
    }
    catch(ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
