/*
 * Builds a multipart/form-data body from text and file fields kept in insertion order. The
 * constructor picks a random 30-character boundary and sets the content type. addPart queues
 * fields, and writeTo streams each part with its header, followed by the closing boundary.
 */
package com.pelvofen.httpclient.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * multipart/form-data 请求实体：文本字段与文件字段
 */
public class MultipartEntity extends AbstractHttpEntity {

	private static final String CRLF = "\r\n";
	private static final char[] BOUNDARY_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	private final String boundary;
	/**
	 * Each entry is {name, value}, where value is a String or a File; writeTo tells them apart
	 * with instanceof.
	 */
	private final List<Object[]> parts = new ArrayList<Object[]>();

	public MultipartEntity() {
		StringBuilder sb = new StringBuilder();
		Random rd = new Random();
		// 30 characters drawn from a 64-character alphabet make it unlikely that field content
		// repeats the boundary.
		for (int i = 0; i < 30; i++)
			sb.append(BOUNDARY_CHARS[rd.nextInt(BOUNDARY_CHARS.length)]);
		boundary = sb.toString();
		setContentType("multipart/form-data; boundary=" + boundary);
	}

	/** 文本字段（UTF-8） */
	public void addPart(String name, String value) {
		parts.add(new Object[] { name, value });
	}

	/** 文件字段 */
	public void addPart(String name, File file) {
		parts.add(new Object[] { name, file });
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		for (Object[] part : parts) {
			String name = (String) part[0];
			StringBuilder head = new StringBuilder("--").append(boundary).append(CRLF)
					.append("Content-Disposition: form-data; name=\"").append(name).append('"');
			if (part[1] instanceof File) {
				File file = (File) part[1];
				head.append("; filename=\"").append(file.getName()).append('"').append(CRLF)
						.append("Content-Type: application/octet-stream").append(CRLF)
						.append("Content-Transfer-Encoding: binary").append(CRLF).append(CRLF);
				out.write(head.toString().getBytes("UTF-8"));
				InputStream in = new FileInputStream(file);
				try {
					byte[] buf = new byte[4096];
					int n;
					// Copies in 4096-byte chunks, and the finally block closes the file even if
					// writing fails.
					while ((n = in.read(buf)) > 0)
						out.write(buf, 0, n);
				} finally {
					in.close();
				}
			} else {
				head.append(CRLF).append("Content-Type: text/plain; charset=UTF-8").append(CRLF).append(CRLF);
				out.write(head.toString().getBytes("UTF-8"));
				// Text is written as UTF-8, matching the charset declared in the part header.
				out.write(((String) part[1]).getBytes("UTF-8"));
			}
			// Ends each part's content before the next boundary line.
			out.write(CRLF.getBytes("UTF-8"));
		}
		// The closing delimiter is the boundary followed by two dashes.
		out.write(("--" + boundary + "--" + CRLF).getBytes("UTF-8"));
		out.flush();
	}

	@Override
	public InputStream getContent() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeTo(out);
		// Builds the whole body in memory, files included, on every call.
		return new ByteArrayInputStream(out.toByteArray());
	}

	@Override
	public long getContentLength() {
		// -1 marks the length as unknown.
		return -1;
	}

	@Override
	public boolean isRepeatable() {
		// Repeatable because writeTo rereads the strings and files each time, so the body can be
		// sent again.
		return true;
	}

	@Override
	public boolean isStreaming() {
		return false;
	}
}
