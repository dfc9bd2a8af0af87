package app.captions;

/** The crop renderer's drawing step: the texture filter (its GL program) and the crop of the texture coordinates. */
public final class Pipeline {
    public Object filter;
    public Object cropParams;
}
